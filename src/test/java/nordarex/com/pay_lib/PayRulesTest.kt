package nordarex.com.pay_lib

import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil
import nordarex.com.pay_lib.utils.NordaRex_DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the sign-up and the account data rest on: CPF and CNPJ check digits, and dates. */
class PayRulesTest {

    @Test
    fun cpfAndCnpjNeedTheirCheckDigits() {
        assertTrue(NordaRex_CpfCnpjUtil.isValidCPF("52998224725"))
        assertFalse(NordaRex_CpfCnpjUtil.isValidCPF("52998224724"))
        assertFalse(NordaRex_CpfCnpjUtil.isValidCPF("11111111111"))
        assertFalse(NordaRex_CpfCnpjUtil.isValidCPF("5299822472"))
        assertTrue(NordaRex_CpfCnpjUtil.isValidCNPJ("11222333000181"))
        assertFalse(NordaRex_CpfCnpjUtil.isValidCNPJ("11222333000180"))
        assertEquals("(51) 99", NordaRex_CpfCnpjUtil.setMask("5199", "(##) #####-####"))
    }

    @Test
    fun datesAreReadInTheServersAndTheFieldsForms() {
        val day = NordaRex_DateUtils.getStringAsDate("31/12/1990")
        assertEquals(day, NordaRex_DateUtils.getStringAsDate("1990-12-31"))
        assertEquals("31/12/1990", NordaRex_DateUtils.getDateFormated("1990-12-31T10:30:00"))
        assertNull(NordaRex_DateUtils.getStringAsDate("31/12/19"))
        assertNull(NordaRex_DateUtils.getStringAsDate("31/02/1990"))
    }
}
