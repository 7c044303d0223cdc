package app.imageloader

import c4.z_2
import m.e_2
import q.h

// Block that passes the request through the interceptor chain and returns its result.
internal fun executeChain(chain: e_2, request: h): suspend z_2.() -> Any? = { chain.g(request) }
