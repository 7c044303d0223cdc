package app.imageloader

import coil.intercept.Interceptor
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

// Block that passes the request through the interceptor chain and returns its result.
internal fun executeChain(chain: Interceptor.Chain, request: ImageRequest): suspend CoroutineScope.() -> Any? = { chain.proceed(request) }
