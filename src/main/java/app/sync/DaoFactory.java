/*
 * Supplies DAOs over one AppDb_Impl. The index fixed in the constructor picks which class a()
 * builds, and every call to a() returns a new instance.
 */
package app.sync;

import net.galverex.app.data.AppDb_Impl;

public final class DaoFactory implements va.a_2 {
  public final int index;
  public final AppDb_Impl database;

  public DaoFactory(AppDb_Impl db, int index) {
    this.index = index;
    this.database = db;
  }

  // creates the DAO selected by index
  @Override
  public final Object a() {
    switch (index) {
      case 0:
        return new WidgetUpdater(database);
      case 1:
        return new WidgetDeleteStore(database);
      case 2:
        return new SourceStore(database);
      case 3:
        return new CatalogRepository(database);
      case 4:
        return new EventDao(database);
      case 5:
        return new SyncStateHolder(database);
      case 6:
        return new HabitDao(database);
      default:
        // Any index outside 0 to 6, negative values included, yields a KvRepository.
        return new KvRepository(database);
    }
  }
}
