// Stand-in for the Health Connect provider (the platform "healthconnect" service,
// IHealthConnectService): there is none here, so it answers reads and aggregates from records that
// a test or the start gives it (addSteps, addSleep, addRestingHeartRate). Register it with
// Robolectric: ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class,
// HealthConnectProvider.service()); the app must also hold the health read permissions.
package health;

import android.health.connect.AggregateRecordsResponse;
import android.health.connect.AggregateResult;
import android.health.connect.aidl.AggregateDataRequestParcel;
import android.health.connect.aidl.AggregateDataResponseParcel;
import android.health.connect.aidl.IAggregateRecordsResponseCallback;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.aidl.IReadRecordsResponseCallback;
import android.health.connect.aidl.ReadRecordsRequestParcel;
import android.health.connect.aidl.ReadRecordsResponseParcel;
import android.health.connect.aidl.RecordsParcel;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.internal.datatypes.InstantRecordInternal;
import android.health.connect.internal.datatypes.IntervalRecordInternal;
import android.health.connect.internal.datatypes.RecordInternal;
import android.health.connect.internal.datatypes.RestingHeartRateRecordInternal;
import android.health.connect.internal.datatypes.SleepSessionRecordInternal;
import android.health.connect.internal.datatypes.StepsRecordInternal;
import android.os.Binder;
import android.os.IBinder;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class HealthConnectProvider {
    private static final List<RecordInternal<?>> records = Collections.synchronizedList(new ArrayList<>());
    private static IHealthConnectService service;

    public static void addSteps(String packageName, Instant start, Instant end, int count) {
        add(packageName, new StepsRecordInternal().setCount(count).setStartTime(start.toEpochMilli()).setEndTime(end.toEpochMilli()));
    }

    public static void addSleep(String packageName, Instant start, Instant end) {
        add(packageName, new SleepSessionRecordInternal().setStartTime(start.toEpochMilli()).setEndTime(end.toEpochMilli()));
    }

    public static void addRestingHeartRate(String packageName, Instant time, int bpm) {
        add(packageName, new RestingHeartRateRecordInternal().setBeatsPerMinute(bpm).setTime(time.toEpochMilli()));
    }

    public static void clear() {
        records.clear();
    }

    private static void add(String packageName, RecordInternal<?> r) {
        r.setUuid(UUID.randomUUID()).setPackageName(packageName).setLastModifiedTime(System.currentTimeMillis());
        records.add(r);
    }

    /** The service binder's interface: reads and aggregates answer from the records; other calls do nothing. */
    public static synchronized IHealthConnectService service() {
        if (service == null) {
            Binder binder = new Binder();
            service = (IHealthConnectService) Proxy.newProxyInstance(IHealthConnectService.class.getClassLoader(),
                    new Class<?>[] {IHealthConnectService.class}, (proxy, m, args) -> {
                        switch (m.getName()) {
                            case "asBinder":
                                return binder;
                            // Every matching record comes back in one page with token -1, whatever
                            // page size, page token or data-origin filter the request holds,
                            // unlike the platform service, which pages and filters.
                            case "readRecords":
                                ((IReadRecordsResponseCallback) args[2]).onResult(read((ReadRecordsRequestParcel) args[1]));
                                return null;
                            case "aggregateRecords":
                                ((IAggregateRecordsResponseCallback) args[2]).onResult(aggregate((AggregateDataRequestParcel) args[1]));
                                return null;
                            // A call that expects a callback never gets one here, so a caller
                            // waiting on such a result keeps waiting, whereas the platform service
                            // answers each call.
                            default:
                                Class<?> t = m.getReturnType();
                                return t == boolean.class ? false : t == int.class ? 0 : t == long.class ? 0L : null;
                        }
                    });
            binder.attachInterface(service, IHealthConnectService.DESCRIPTOR);
        }
        return service;
    }

    private static long start(RecordInternal<?> r) {
        return r instanceof IntervalRecordInternal ? ((IntervalRecordInternal<?>) r).getStartTimeInMillis() : ((InstantRecordInternal<?>) r).getTimeInMillis();
    }

    private static long end(RecordInternal<?> r) {
        return r instanceof IntervalRecordInternal ? ((IntervalRecordInternal<?>) r).getEndTimeInMillis() : ((InstantRecordInternal<?>) r).getTimeInMillis() + 1;
    }

    /** Records of the type that overlap [start, end). */
    private static List<RecordInternal<?>> select(int type, long from, long to) {
        List<RecordInternal<?>> out = new ArrayList<>();
        synchronized (records) {
            for (RecordInternal<?> r : records) {
                if (r.getRecordType() == type && start(r) < to && end(r) > from) out.add(r);
            }
        }
        return out;
    }

    private static ReadRecordsResponseParcel read(ReadRecordsRequestParcel request) {
        return new ReadRecordsResponseParcel(new RecordsParcel(select(request.getRecordType(), request.getStartTime(), request.getEndTime())), -1);
    }

    /** Only the total step count is aggregated, the one aggregate the app asks for. */
    private static AggregateDataResponseParcel aggregate(AggregateDataRequestParcel request) {
        Map<Integer, AggregateResult<?>> results = new HashMap<>();
        int stepsTotal = StepsRecord.STEPS_COUNT_TOTAL.getAggregationTypeIdentifier();
        for (int id : request.getAggregateIds()) {
            if (id != stepsTotal) continue;
            long sum = 0;
            List<String> origins = new ArrayList<>();
            // The request's data-origin filter is not applied, so steps from every package in the
            // range are summed, unlike the platform service.
            for (RecordInternal<?> r : select(new StepsRecordInternal().getRecordType(), request.getStartTime(), request.getEndTime())) {
                sum += ((StepsRecordInternal) r).getCount();
                if (!origins.contains(r.getPackageName())) origins.add(r.getPackageName());
            }
            results.put(id, new AggregateResult<>(sum).setDataOrigins(origins));
        }
        return new AggregateDataResponseParcel(Collections.singletonList(new AggregateRecordsResponse<>(results)));
    }
}
