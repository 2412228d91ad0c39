/*
 * Schedules or cancels a single daily WorkManager job named "birthday" that runs BirthdayWorker,
 * following the birthday reminder setting.
 */
package app.contacts

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.daily.data.DailyDataSource
import java.util.concurrent.TimeUnit
import net.galverex.app.device.BirthdayWorker

/** Keeps the daily birthday check (BirthdayWorker) scheduled while birthday reminders are on. */
object BirthdayReminders {
    @JvmStatic fun update(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // When reminders are off, the job is cancelled and nothing new is enqueued.
        if (!DailyDataSource.isBirthdayReminderOn(context)) {
            workManager.cancelUniqueWork("birthday")
            return
        }
        // KEEP leaves an already scheduled job in place, so repeated calls don't restart its
        // one-day period.
        workManager.enqueueUniquePeriodicWork(
            "birthday",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(BirthdayWorker::class.java, 1L, TimeUnit.DAYS).build()
        )
    }
}
