package app.viewmodel

/** The one-shot event under the name MainActivity posts it with. */
typealias ApiResponse<T> = Event<T>
