package app.util2;

import f9.b0_2;
import f9.g0_2;
import f9.h0_2;
import f9.j0_2;
import f9.r_2;

import i9.a_2;

import ia.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each h0_2 method chains J5 then b4, and each r_2 method chains o6 then o4. All of them end with
 * a_2.c().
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
	public <T> h0_2<T, T> computation2() {
		// The scheduler is fetched once, when the transformer is built, and is shared by every
		// stream the transformer is applied to. The flowable variants fetch theirs on each
		// application.
		j0_2 scheduler = b_2.a();
		return flowable -> flowable
			.J5(scheduler)
			.b4(a_2.c());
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
	public <T> r_2<T, T> computationFlowableTransformer() {
		// b_2.a() runs each time this transformer is applied, not when it is built.
		return upstream -> upstream
			.o6(b_2.a())
			.o4(a_2.c());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to the io
	 * thread (using Schedulers.io()) then switches operations to the main thread on result.
	 *
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	@NotNull
	public <T> h0_2<T, T> io2() {
		// As in computation2, b_2.d() is read once per transformer.
		j0_2 scheduler = b_2.d();
		return flowable -> flowable
			.J5(scheduler)
			.b4(a_2.c());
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
	public <T> r_2<T, T> ioFlowableTransformer() {
		return upstream -> upstream
			.o6(b_2.d())
			.o4(a_2.c());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to a thread
	 * (using Schedulers.newThread()) then switches operations to the main thread on result.
	 *
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	@NotNull
	public <T> h0_2<T, T> newThread2() {
		// As in computation2, b_2.e() is read once per transformer.
		j0_2 scheduler = b_2.e();
		return flowable -> flowable
			.J5(scheduler)
			.b4(a_2.c());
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
	public <T> r_2<T, T> newThreadFlowableTransformer() {
		return upstream -> upstream
			.o6(b_2.e())
			.o4(a_2.c());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to a thread
	 * on current thread (using Schedulers.trampoline()) then switches operations to the main thread on result.
	 *
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	@NotNull
	public <T> h0_2<T, T> trampoline2() {
		// As in computation2, b_2.i() is read once per transformer.
		j0_2 scheduler = b_2.i();
		return flowable -> flowable
			.J5(scheduler)
			.b4(a_2.c());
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
	public <T> r_2<T, T> trampolineFlowableTransformer() {
		return upstream -> upstream
			.o6(b_2.i())
			.o4(a_2.c());
	}

	/**
	 * Returns a ObservableTransformer that delivers the emissions on the main thread.
	 *
	 * @param <T> RX stream data type
	 * @return A Transformer
	 */
	@NotNull
	public <T> h0_2<T, T> mainThreadTransformer() {
		return SchedulerTransformers::observeOnMainThread;
	}

	/**
	 * This uses a_2.c(), unlike MainThreadTransformers, which passes b0_2.e2().
	 */
	private static g0_2 observeOnMainThread(b0_2 it) {
		return it.b4(a_2.c());
	}

	/**
	 * Returns a Observable.transformer that switches the stream processing to a thread
	 * on provided Scheduler then switches operations to the main thread on result.
	 *
	 * @param scheduler scheduler to process the stream on
	 * @param <T> Rx stream type
	 * @return constructed Observable.scheduler
	 */
	public <T> h0_2<T, T> schedulerTransformer(final j0_2 scheduler) {
		// scheduler is not checked for null here, and every stream this transformer handles
		// captures it exactly as given.
		return flowable -> flowable
			.J5(scheduler)
			.b4(a_2.c());
	}
}
