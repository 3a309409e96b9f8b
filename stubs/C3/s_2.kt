// Stand-in for minified kotlinx-coroutines builders: a = CoroutineScope(context), g = launch; hands on to kotlinx-coroutines.
package C3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object s_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Launches [block] in [scope], running it through its own invoke (e) with the launch's continuation. */
    @JvmStatic
    fun g(scope: CoroutineScope, block: u3.p_2): Job = scope.launch {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            block.e(this, object : m3.d_2 {
                override val context: CoroutineContext get() = c.context
                override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
            })
        }
    }
}
