package rows;

import app.storage.StringOps;
import app.sync.CatalogRow;
import app.sync.CategoryRow;
import app.sync2.PlayItem;
import app.sync2.WidgetUi;

/**
 * Click handlers of lazy-list rows (CircleListItemLambda's item content). 5: a category chip puts
 * its category (the key before ':') into the state; 6: a library item puts its row into the state;
 * 8: a playlist chip removes its item from the list; 9: a native item row adds that item to the
 * list, or removes it when already there.
 */
public final class RowLambda implements va.a_2 {
   public final int variant;
   public final Object row;
   public final Object target;

   public RowLambda(int variant, Object row, Object target) {
      this.variant = variant;
      this.row = row;
      this.target = target;
   }

   @Override
   public final Object a() {
      switch (this.variant) {
         case 5:
            ((i2.a1_2)this.target).setValue(StringOps.substringBefore(((CategoryRow)this.row).key, ':'));
            break;
         case 6:
            ((i2.a1_2)this.target).setValue((CatalogRow)this.row);
            break;
         case 8:
            ((s2.q_2)this.target).remove(this.row);
            break;
         default:
            s2.q_2 list = (s2.q_2)this.target;
            String ref = (String)this.row;
            int index = WidgetUi.indexOfItem(list, "native", ref);
            if (index >= 0) {
               list.remove(index);
            } else {
               list.add(new PlayItem(ref, 124));
            }
      }

      return ha.o_2.a;
   }
}
