package flows

import kotlinx.coroutines.flow.Flow

/** The flow of server answers that a request gives. */
typealias FlowResult<T> = Flow<T>
