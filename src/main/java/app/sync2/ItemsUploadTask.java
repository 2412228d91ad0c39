/*
 * Builds and dispatches one upload row per call. a() serializes every PlayItem reached through the
 * queue into a single JSON array string. It then reads the current values of the sendEnabled,
 * limit and label holders and passes a HomeWidgetRow carrying them and the batch number to the
 * dispatcher's k method. The holders are read on each call rather than at construction.
 */
package app.sync2;

import app.sync.HomeWidgetRow;

import i2.a1_2;

import java.util.Iterator;

import org.json.JSONArray;

import kotlin.Unit;

public final class ItemsUploadTask implements va.a_2 {

    public final va.c_2 dispatcher;

    public final int batchNumber;

    public final s2.q_2 queue;

    public final a1_2 sendEnabled;

    public final a1_2 limit;

    public final a1_2 label;

    public ItemsUploadTask(va.c_2 dispatcher, int i, s2.q_2 queue, a1_2 sendEnabled, a1_2 limit, a1_2 label) {
        this.dispatcher = dispatcher;
        this.batchNumber = i;
        this.queue = queue;
        this.sendEnabled = sendEnabled;
        this.limit = limit;
        this.label = label;
    }

    @Override
    public final Object a() {
        boolean sendMultiple;
        JSONArray array = new JSONArray();
        // Each item's toJson output is appended in iteration order, so the array's order follows
        // the queue's.
        Iterator<PlayItem> it = (Iterator) s2.r_2.e(this.queue).c.iterator();
        while (it.hasNext()) {
            array.put(it.next().toJson());
        }
        String string = array.toString();
        // sendMultiple is true only when the flag holds true and the queue has at least two
        // entries, so a single queued item always gives false.
        if (((Boolean) this.sendEnabled.getValue()).booleanValue() && this.queue.size() > 1) {
            sendMultiple = true;
        } else {
            sendMultiple = false;
        }
        this.dispatcher.k(new HomeWidgetRow(this.batchNumber, string, 0, sendMultiple, ((Number) this.limit.getValue()).intValue(), (String) this.label.getValue(), 0L));
        return Unit.INSTANCE;
    }
}
