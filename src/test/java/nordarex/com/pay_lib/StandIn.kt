package nordarex.com.pay_lib

import standin.pay.PayStandIn
import java.nio.file.Paths

/**
 * Starts the payment server's stand-in (stubs/pay-api) on this machine and points the library at
 * it through its setting, the system property nordarex.pay.url.
 */
object StandIn {
    const val ANA = "ana@example.com"
    const val ANA_PASSWORD = "segredo1"
    const val ANA_PHONE = "51999998888"
    const val BRUNO = "bruno@example.com"
    const val BRUNO_PASSWORD = "senha123"
    const val BRUNO_PHONE = "11988887777"

    fun start(): PayStandIn {
        val server = PayStandIn.start(0, Paths.get("stubs/pay-api/data"))
        System.setProperty(NordaRex_NordaRexURLS.URL_SETTING, server.url())
        return server
    }
}
