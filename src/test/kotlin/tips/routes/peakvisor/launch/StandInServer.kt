package tips.routes.peakvisor.launch

import app.network.LocalServerInterceptor
import stubs.PeakVisorServer

/** The stand-in server of stubs/ on a free loopback port, with the app pointed at it (the README's peakvisor.server setting). */
object StandInServer {
    lateinit var server: PeakVisorServer

    fun start() {
        server = PeakVisorServer(0)
        System.setProperty(LocalServerInterceptor.PROPERTY, server.url())
    }

    fun stop() {
        System.clearProperty(LocalServerInterceptor.PROPERTY)
        server.close()
    }
}
