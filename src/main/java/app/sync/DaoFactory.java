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
    // Each call builds a new instance; nothing is cached here.
    switch (index) {
      case 0:
        return new WidgetDao(database);
      case 1:
        return new WidgetInstanceDao(database);
      case 2:
        return new TaskDao(database);
      case 3:
        return new EventDao(database);
      case 4:
        return new HabitDao(database);
      case 5:
        return new OperationDao(database);
      case 6:
        return new WidgetUpdater(database);
      // Any index outside 0 to 6, negative included, yields a KvRepository.
      default:
        return new KvRepository(database);
    }
  }
}
