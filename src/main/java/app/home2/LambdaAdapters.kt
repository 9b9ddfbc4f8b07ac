package app.home2

// Kotlin lambdas handed to the decompiled Java content, which calls them through the R8 function
// interfaces (A4.a = Function0, A4.e = Function2, A4.f_2 = Function3).

internal fun action0(f: () -> Unit): A4.a<*> = f as? A4.a<*> ?: object : A4.a<Unit> {
    override fun invoke() = f()
}

internal fun <A, B, C> action3(f: (A, B, C) -> Unit): A4.f_2<*, *, *, *> = f as? A4.f_2<*, *, *, *> ?: object : A4.f_2<A, B, C, Unit> {
    override fun invoke(p1: A, p2: B, p3: C) = f(p1, p2, p3)
}

internal fun <A, B> action2(f: (A, B) -> Unit): A4.e<*, *, *> = f as? A4.e<*, *, *> ?: object : A4.e<A, B, Unit> {
    override fun invoke(p1: A, p2: B) = f(p1, p2)
}

/** A view model's flow field (declared under its R8 type) read as the StateFlow it is, for collectAsState. */
@Suppress("UNCHECKED_CAST")
internal fun <T> stateOf(flow: Any): kotlinx.coroutines.flow.StateFlow<T> = flow as kotlinx.coroutines.flow.StateFlow<T>
