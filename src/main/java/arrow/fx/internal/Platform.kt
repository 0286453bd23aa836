package arrow.fx.internal

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.internal.AtomicBooleanW
import arrow.core.nonFatalOrThrow
import arrow.fx.IO
import arrow.fx.KindConnection
import arrow.fx.typeclasses.Duration
import java.util.concurrent.Executor

object Platform {

  /**
   * Platform specific trampoline machinery to normalize on finite size of stack frames on async call-backs.
   */
  val _trampoline: ThreadLocal<TrampolineExecutor> = object : ThreadLocal<TrampolineExecutor>() {
    override fun initialValue(): TrampolineExecutor =
      TrampolineExecutor(underlying)
  }

  /**
   * Wraps f so that only the first call runs it; every later call is ignored.
   */
  inline fun <A> onceOnly(crossinline f: (A) -> Unit): (A) -> Unit {
    val w = AtomicBooleanW(false)
    return object : (A) -> Unit {
      override fun invoke(value: A) {
        w.let {
          if (!it.getAndSet(true)) {
            f(value)
          }
        }
      }
    }
  }

  /**
   * Returns a callback that pops `conn` and calls `f` at most once.
   */
  inline fun <F, A> onceOnly(conn: KindConnection<F>, crossinline f: (A) -> Unit): (A) -> Unit {
    val w = AtomicBooleanW(false)
    return object : (A) -> Unit {
      override fun invoke(value: A) {
        w.let {
          if (!it.getAndSet(true)) {
            // The connection is popped before f runs, and only on the first call.
            conn.pop()
            f(value)
          }
        }
      }
    }
  }

  /**
   * Runs the IO and blocks the thread until execution completes. Returns Option.Some if the execution
   * was completed withing the limit time and Option.None otherwise.
   */
  fun <A> unsafeResync(ioa: IO<A>, limit: Duration): Option<A> {
    // If the limit passes before the callback, ref stays null and the result is None; a Left
    // result is rethrown on the calling thread.
    val latch = OneShotLatch()
    var ref: Either<Throwable, A>? = null
    ioa.unsafeRunAsync { a ->
      ref = a
      latch.releaseShared(1)
    }

    // An infinite limit waits with no timeout but can still be interrupted.
    if (limit == Duration.INFINITE) {
      latch.acquireSharedInterruptibly(1)
    } else {
      latch.tryAcquireSharedNanos(1, limit.nanoseconds)
    }

    return when (val result = ref) {
      null -> None
      is Either.Left -> throw result.a
      is Either.Right -> Some(result.b)
    }
  }

  fun composeErrors(first: Throwable, vararg rest: Throwable): Throwable = composeErrors(first, rest.asList())

  // The other errors are attached to `first` as suppressed; `first` is returned.
  fun composeErrors(first: Throwable, rest: List<Throwable>): Throwable {
    rest.forEach { e -> if (e != first) first.addSuppressed(e) }
    return first
  }

  // Executor that runs the forked remainder of the trampoline queue.
  private val underlying: Executor = Executor { runnable -> runnable.run() }

  internal const val maxStackDepthSize = 127

  /**
   * Stack kept in chunks of 8 slots. Slot 0 links to the previous chunk and slots 1 to 7 hold
   * elements, so each chunk stores 7.
   */
  internal class ArrayStack<A> {

    private var index = 0
    private val initialArray: Array<Any?> = arrayOfNulls(8)
    private val modulo: Int = initialArray.size - 1
    private var array: Array<Any?>? = initialArray

    val isEmpty: Boolean
      get() = index == 0 && array!![0] == null

    fun push(a: A) {
      val index = index
      // Top chunk is full. For example, the 8th push opens a new chunk whose slot 0 points to the
      // old one, and the element goes in slot 1.
      if (index == modulo) {
        val os = arrayOfNulls<Any?>(8)
        os[0] = array
        array = os
        this.index = 1
      } else {
        this.index = index + 1
      }
      array!![this.index] = a
    }

    fun pushAll(cursor: Iterator<A>) {
      while (cursor.hasNext()) {
        push(cursor.next())
      }
    }

    fun pushAll(seq: Iterable<A>) {
      pushAll(seq.iterator())
    }

    fun pushAll(stack: ArrayStack<A>) {
      // Elements are pushed in the order iteratorReversed yields them, newest first.
      pushAll(stack.iteratorReversed())
    }

    fun pop(): A? {
      // Current chunk is drained. A null link means the stack is empty; otherwise popping
      // continues at slot 7 of the previous chunk.
      if (index == 0) {
        if (array!![0] == null) return null
        array = array!![0] as Array<Any?>
        index = modulo
      }
      val array = array
      val index = index
      val o: Any? = array!![index]
      array[index] = null
      this.index = index - 1
      return o as A
    }

    /**
     * Walks from the most recently pushed element to the oldest without changing the stack.
     */
    fun iteratorReversed(): Iterator<A> = object : Iterator<A> {
      private var array: Array<Any?>? = this@ArrayStack.array

      private var index = this@ArrayStack.index

      override fun hasNext(): Boolean =
        index > 0 || array!![0] != null

      override fun next(): A {
        if (index == 0) {
          array = array!![0] as Array<Any?>
          index = modulo
        }
        val o: Any? = array!![index]
        index -= 1
        @Suppress("UNCHECKED_CAST")
        return o as A
      }
    }

    val isNotEmpty: Boolean
      get() = !isEmpty
  }

  class TrampolineExecutor(val underlying: Executor) {
    /**
     * Set while immediateLoop runs. Tasks that call execute from inside a task are queued rather
     * than run recursively, which keeps the stack depth bounded.
     */
    @Volatile
    private var withinLoop: Boolean = false
    private var immediateQueue: ArrayStack<Runnable> = ArrayStack()

    private fun startLoop(runnable: Runnable): Unit {
      withinLoop = true
      try {
        immediateLoop(runnable)
      } finally {
        withinLoop = false
      }
    }

    fun execute(runnable: Runnable) {
      if (!withinLoop) {
        startLoop(runnable)
      } else {
        immediateQueue.push(runnable)
      }
    }

    /**
     * Moves the queued tasks to a fresh ArrayStack and hands them to underlying, which leaves this
     * queue empty.
     */
    private fun forkTheRest(): Unit {
      val runnable: Runnable? = immediateQueue.pop()
      if (runnable != null) {
        val rest: ArrayStack<Runnable> = immediateQueue
        immediateQueue = ArrayStack()
        underlying.execute(ResumeRun(runnable, rest))
      }
    }

    /**
     * tailrec turns the chaining of queued tasks into a loop, so a long queue adds no stack
     * frames.
     */
    private tailrec fun immediateLoop(task: Runnable?) {
      try {
        task?.run()
      } catch (e: Throwable) {
        // A throwing task does not stop the queued tasks; they go through forkTheRest. A fatal
        // error is then rethrown, as the IO run loop rethrows it; others are dropped.
        forkTheRest()
        e.nonFatalOrThrow()
      }
      val next: Runnable? = immediateQueue.pop()
      if (next != null) immediateLoop(next)
    }

    internal inner class ResumeRun constructor(val head: Runnable, val rest: ArrayStack<Runnable>) : Runnable {
      override fun run() {
        immediateQueue.pushAll(rest)
        immediateLoop(head)
      }
    }
  }

  /**
   * Runs f inside of the trampoline.
   */
  fun trampoline(f: () -> Unit): Unit =
    _trampoline.get().execute(Runnable { f() })
}
