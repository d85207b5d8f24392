package com.selrinex.mobile.mperks.backend

/** The loyalty API under the name its Kotlin users import: the factory and the services hold it as MperksBackendApi. */
typealias MperksAPIObservable = MperksBackendApi
