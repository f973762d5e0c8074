package app.util2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.FlowableTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Each Observable transformer chains subscribeOn then observeOn, and so does each Flowable one. All
 * of them end with AndroidSchedulers.mainThread().
 */
public final class SchedulerTransformers {

	@NotNull
	public static final SchedulerTransformers INSTANCE = new SchedulerTransformers();

	/**
	 * Returns a Observable.transformer that switches the stream processing to the
	 * computation thread (using Schedulers.computation()) then switches operations
	 * to the main thread on result.
	 *
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	@NotNull
	public <T> ObservableTransformer<T, T> computation2() {
		// The scheduler is fetched once, when the transformer is built, and is shared by every
		// stream the transformer is applied to. The flowable variants fetch theirs on each
		// application.
		Scheduler scheduler = Schedulers.computation();
		return flowable -> flowable
			.subscribeOn(scheduler)
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a ObservableTransformer that switches the emissions from the main UI thread to the
	 * computation thread. This is best used when you have computationally expensive operations
	 * such as map to do and you do not wish to hold up the main thread for it.
	 *
	 * @param <T> RX stream data type
	 * @return A Transformer designed for flowables
	 */
	@NotNull
	public <T> FlowableTransformer<T, T> computationFlowableTransformer() {
		// Schedulers.computation() runs each time this transformer is applied, not when it is built.
		return upstream -> upstream
			.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to the io
	 * thread (using Schedulers.io()) then switches operations to the main thread on result.
	 *
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	@NotNull
	public <T> ObservableTransformer<T, T> io2() {
		// As in computation2, Schedulers.io() is read once per transformer.
		Scheduler scheduler = Schedulers.io();
		return flowable -> flowable
			.subscribeOn(scheduler)
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a ObservableTransformer that switches the emissions from the main UI thread to the
	 * io thread. This is best used when you have IO operations to do and you do not wish to hold up
	 * the main thread for it.
	 *
	 * @param <T> RX stream data type
	 * @return A Transformer designed for flowables
	 */
	@NotNull
	public <T> FlowableTransformer<T, T> ioFlowableTransformer() {
		return upstream -> upstream
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to a thread
	 * (using Schedulers.newThread()) then switches operations to the main thread on result.
	 *
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	@NotNull
	public <T> ObservableTransformer<T, T> newThread2() {
		// As in computation2, Schedulers.newThread() is read once per transformer.
		Scheduler scheduler = Schedulers.newThread();
		return flowable -> flowable
			.subscribeOn(scheduler)
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a ObservableTransformer that switches the emissions from the main UI thread to another
	 * thread. This is best used when you have long or high intensity operations to do and you do
	 * not wish to hold up the main thread for it.
	 *
	 * @param <T> RX stream data type
	 * @return A Transformer designed for flowables
	 */
	@NotNull
	public <T> FlowableTransformer<T, T> newThreadFlowableTransformer() {
		return upstream -> upstream
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to a thread
	 * on current thread (using Schedulers.trampoline()) then switches operations to the main thread on result.
	 *
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	@NotNull
	public <T> ObservableTransformer<T, T> trampoline2() {
		// As in computation2, Schedulers.trampoline() is read once per transformer.
		Scheduler scheduler = Schedulers.trampoline();
		return flowable -> flowable
			.subscribeOn(scheduler)
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a ObservableTransformer that switches the emissions from the main UI thread to another
	 * thread using Schedulers.trampoline().This is best used when you have long or high intensity operations to do and you do
	 * not wish to hold up the main thread for it.
	 *
	 * @param <T> RX stream data type
	 * @return A Transformer designed for flowables
	 */
	@NotNull
	public <T> FlowableTransformer<T, T> trampolineFlowableTransformer() {
		return upstream -> upstream
			.subscribeOn(Schedulers.trampoline())
			.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a ObservableTransformer that delivers the emissions on the main thread.
	 *
	 * @param <T> RX stream data type
	 * @return A Transformer
	 */
	@NotNull
	public <T> ObservableTransformer<T, T> mainThreadTransformer() {
		return SchedulerTransformers::observeOnMainThread;
	}

	/**
	 * This uses AndroidSchedulers.mainThread(), as MainThreadTransformers does.
	 */
	private static ObservableSource observeOnMainThread(Observable it) {
		return it.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to a thread
	 * on provided Scheduler then switches operations to the main thread on result.
	 *
	 * @param scheduler scheduler to process the stream on
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	public <T> ObservableTransformer<T, T> schedulerTransformer(final Scheduler scheduler) {
		// scheduler is not checked for null here, and every stream this transformer handles
		// captures it exactly as given.
		return flowable -> flowable
			.subscribeOn(scheduler)
			.observeOn(AndroidSchedulers.mainThread());
	}
}
