// Stand-in for androidx.work.multiprocess.RemoteWorkManagerClient of androidx.work:work-multiprocess,
// which no registry serves. The API class RemoteWorkManager is served in work-runtime; its getInstance
// (called by DailyWeatherNotificationWorker) asks WorkManager for this implementation class by name,
// through a public (Context, WorkManagerImpl) constructor, and fails without it. The app runs in one
// process, so each call here is handed on to that WorkManager; the returned futures complete when
// WorkManager's operation does.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class RemoteWorkManagerClient extends RemoteWorkManager {
    private final Context context;
    private final WorkManagerImpl workManager;

    /**
     * Binds to no service: the library's client binds to RemoteWorkManagerService on its first
     * call and unbinds after an idle session timeout, while this one holds the given
     * WorkManagerImpl for its whole lifetime.
     */
    public RemoteWorkManagerClient(@NonNull Context context, @NonNull WorkManagerImpl workManager) {
        this.context = context.getApplicationContext();
        this.workManager = workManager;
    }

    /** A future that completes when operation does: with null on success, else with its failure. */
    static ListenableFuture<Void> whenDone(Operation operation) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        ListenableFuture<Operation.State.SUCCESS> result = operation.getResult();
        result.addListener(() -> {
            try {
                result.get();
                future.set(null);
            } catch (ExecutionException e) {
                future.setException(e.getCause() != null ? e.getCause() : e);
            } catch (Exception e) {
                future.setException(e);
            }
        }, Runnable::run);
        return future;
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueue(@NonNull WorkRequest request) {
        return whenDone(workManager.enqueue(request));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueue(@NonNull List<WorkRequest> requests) {
        return whenDone(workManager.enqueue(requests));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueueUniqueWork(@NonNull String uniqueWorkName,
            @NonNull ExistingWorkPolicy existingWorkPolicy, @NonNull List<OneTimeWorkRequest> work) {
        return whenDone(workManager.enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, work));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueueUniquePeriodicWork(@NonNull String uniqueWorkName,
            @NonNull ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy,
            @NonNull PeriodicWorkRequest periodicWork) {
        return whenDone(workManager.enqueueUniquePeriodicWork(uniqueWorkName, existingPeriodicWorkPolicy, periodicWork));
    }

    @NonNull
    @Override
    public RemoteWorkContinuation beginWith(@NonNull List<OneTimeWorkRequest> work) {
        return new Continuation(workManager.beginWith(work));
    }

    @NonNull
    @Override
    public RemoteWorkContinuation beginUniqueWork(@NonNull String uniqueWorkName,
            @NonNull ExistingWorkPolicy existingWorkPolicy, @NonNull List<OneTimeWorkRequest> work) {
        return new Continuation(workManager.beginUniqueWork(uniqueWorkName, existingWorkPolicy, work));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueue(@NonNull WorkContinuation continuation) {
        return whenDone(continuation.enqueue());
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelWorkById(@NonNull UUID id) {
        return whenDone(workManager.cancelWorkById(id));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelAllWorkByTag(@NonNull String tag) {
        return whenDone(workManager.cancelAllWorkByTag(tag));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelUniqueWork(@NonNull String uniqueWorkName) {
        return whenDone(workManager.cancelUniqueWork(uniqueWorkName));
    }

    @NonNull
    @Override
    public ListenableFuture<Void> cancelAllWork() {
        return whenDone(workManager.cancelAllWork());
    }

    @NonNull
    @Override
    public ListenableFuture<List<WorkInfo>> getWorkInfos(@NonNull WorkQuery workQuery) {
        return workManager.getWorkInfos(workQuery);
    }

    @NonNull
    @Override
    public ListenableFuture<Void> setProgress(@NonNull UUID id, @NonNull Data data) {
        return new WorkProgressUpdater(workManager.getWorkDatabase(), workManager.getWorkTaskExecutor())
                .updateProgress(context, id, data);
    }

    /** A chain of work handed on to WorkManager's own continuation. */
    static final class Continuation extends RemoteWorkContinuation {
        final WorkContinuation continuation;

        Continuation(WorkContinuation continuation) {
            this.continuation = continuation;
        }

        @NonNull
        @Override
        public RemoteWorkContinuation then(@NonNull List<OneTimeWorkRequest> work) {
            return new Continuation(continuation.then(work));
        }

        @NonNull
        @Override
        public ListenableFuture<Void> enqueue() {
            return whenDone(continuation.enqueue());
        }

        @NonNull
        @Override
        protected RemoteWorkContinuation combineInternal(@NonNull List<RemoteWorkContinuation> continuations) {
            // continuations is the whole list given to combine, this one first.
            List<WorkContinuation> all = new ArrayList<>();
            for (RemoteWorkContinuation other : continuations) {
                all.add(((Continuation) other).continuation);
            }
            return new Continuation(WorkContinuation.combine(all));
        }
    }
}
