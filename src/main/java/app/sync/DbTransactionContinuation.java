/*
 * Holds state across calls of HabitDao.runInTransaction. o saves the value it receives in result,
 * sets the top bit of label and calls runInTransaction again with null arguments and this object.
 */
package app.sync;

import java.util.List;

public final class DbTransactionContinuation extends na.c_2 {
    public HabitDao dao;
    public List ids;
    public List items;
    public int label;
    public final HabitDao this$0;
    public Object result;

    public DbTransactionContinuation(HabitDao habitDao, na.c_2 continuation) {
        super(continuation);
        this.this$0 = habitDao;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HabitDao.runInTransaction(this.this$0, null, null, this);
    }
}
