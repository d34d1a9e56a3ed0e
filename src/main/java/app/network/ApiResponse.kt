package app.network

/** A server answer without a body of its own, as NetworkService.deleteGarminAuth returns it. */
typealias ApiResponse = retrofit2.Response<okhttp3.ResponseBody>
