/*
 * Holds a list of external and shop domain strings, plus case-insensitive regular expressions for
 * the shop's index.php URLs tied to external payment steps. The instance method
 * matchesExternalPaymentRegex consults only the regex list and reports true as soon as any pattern
 * occurs somewhere inside the link. paymentDomains is a public array that this class itself never
 * reads. All patterns and lists live in the companion object, so they are built once and shared by
 * every instance, which carries no state of its own.
 */
package de.bradetec.ui.web

class BradetecProvider {
    /**
     * check if link matches one of the external payment url patterns
     */
    fun matchesExternalPaymentRegex(link: String) = externalPaymentRegexList.any { it.containsMatchIn(link) }

    /**
     * The constants are compile-time strings, and only paymentDomains and externalPaymentRegexList
     * combine them, so a new constant has no effect until it is added to one of those collections.
     */
    companion object {
        /**
         * The four shop API and designer hosts are also placed at the end of paymentDomains, so
         * they sit in the same list as the external domains.
         */
        private const val BRADETEC_API_DOMAIN = "api.shop.example"
        private const val BRADETEC_DESIGN_DOMAIN = "designer.shop.example"
        private const val BABYSTAGE_API_DOMAIN = "api.test-shop.example"
        private const val BABYSTAGE_DESIGN_DOMAIN = "designer.test-shop.example"

        private const val PAYPAL_DOMAIN = "paypal.com"
        private const val BRAINTREEGATEWAY_DOMAIN = "braintreegateway.com"

        private const val KLARNA_DOMAIN = "selviren.com"
        /**
         * Subdomains are listed as well as their parent domain, for example both klarna.com and
         * payments.selviren.com.
         */
        private const val KLARNA_PAYMENT_DOMAIN = "payments.selviren.com"
        private const val KLARNA_JS_DOMAIN = "js.selviren.com"

        private const val SOFORT_DOMAIN = "sofort.com"
        private const val SOFORT_DE_DOMAIN = "sofortueberweisung.de"
        private const val SOFORT_CH_DOMAIN = "sofortueberweisung.ch"

        private const val HEIDELPAY_DOMAIN = "hpcgw.net"
        private const val HEIDELPAY_LONG_DOMAIN = "heidelpay.hpcgw.net"
        private const val UNZER_DOMAIN = "unzer.com"

        private const val GIROGATE_DOMAIN = "girogate.de"
        private const val GIROGATE_BANC_BE_DOMAIN = "bancontact.girogate.be"
        private const val GIROGATE_R3_DOMAIN = "r3.girogate.de"
        private const val GIROGATE_BE_DOMAIN = "girogate.be"
        private const val IDEAL_DOMAIN = "ideal.nl"
        private const val AMAZON_DE_DOMAIN = "amazon.de"
        private const val AMAZON_NL_DOMAIN = "amazon.nl"
        private const val AMAZON_EU_DOMAIN = "amazon.eu"
        private const val AMAZON_COM_DOMAIN = "amazon.com"
        private const val AMAZON_IT_DOMAIN = "amazon.it"
        private const val AMAZON_FR_DOMAIN = "amazon.fr"
        private const val AMAZON_AT_DOMAIN = "amazon.at"
        private const val AMAZON_UK_DOMAIN = "amazon.co.uk"
        private const val AMAZON_ES_DOMAIN = "amazon.es"
        /**
         * Unlike most entries, this one and its stage twin carry the path fragment "/#/". An exact
         * comparison with a bare host name never equals them; only substring or prefix checks can.
         */
        private const val BM_RETURNS_DOMAIN = "returns.shop.example/#/"
        private const val BM_RETURNS_STAGE_DOMAIN = "returns.test-shop.example/#/"

        private const val ABNAMRO_DOMAIN = "abnamro.nl"
        private const val ASNBANK_DOMAIN = "asnbank.nl"
        private const val BUNQ_DOMAIN = "bunq.com"
        private const val HANDELSBANKEN_DOMAIN = "handelsbanken.nl"
        private const val ING_DOMAIN = "ing.nl"
        private const val KNAB_DOMAIN = "knab.nl"
        private const val MONEYOU_DOMAIN = "moneyou.nl"
        private const val RABOBANK_DOMAIN = "rabobank.nl"
        private const val REGIOBANK_DOMAIN = "regiobank.nl"
        private const val SNSBANK_DOMAIN = "snsbank.nl"
        private const val TRIODOS_DOMAIN = "triodos.nl"
        private const val VANLANSCHOT_DOMAIN = "vanlanschot.com"

        private const val BANCONTACT_DOMAIN = "bancontact.com"
        private const val IDEALO_DOMAIN = "idealo.de"

        private const val INBROWSER_DOMAIN = "inbrowserapp.com"

        /**
         * For each regional variant, both the payments subdomain and the parent domain go into
         * paymentDomains, so either host form is present in the list.
         */
        private const val AMAZON_DE_PAYMENT_DOMAIN = "payments.amazon.de"
        private const val AMAZON_NL_PAYMENT_DOMAIN = "payments.amazon.nl"
        private const val AMAZON_EU_PAYMENT_DOMAIN = "payments.amazon.eu"
        private const val AMAZON_COM_PAYMENT_DOMAIN = "payments.amazon.com"
        private const val AMAZON_IT_PAYMENT_DOMAIN = "payments.amazon.it"
        private const val AMAZON_FR_PAYMENT_DOMAIN = "payments.amazon.fr"
        private const val AMAZON_AT_PAYMENT_DOMAIN = "payments.amazon.at"
        private const val AMAZON_UK_PAYMENT_DOMAIN = "payments.amazon.co.uk"
        private const val AMAZON_ES_PAYMENT_DOMAIN = "payments.amazon.es"

        private const val P24_DOMAIN = "przelewy24.pl"
        private const val P24_GO_DOMAIN = "go.przelewy24.pl"
        private const val P24_GO_API_DOMAIN = "go-api.przelewy24.pl"
        private const val EBLIK_DOMAIN = "eblik.pl"

        private const val PEKAO_DOMAIN = "p24.net.pekao.com.pl"
        private const val PEKAO24_DOMAIN = "api.pekao24.pl"
        private const val MBANK_DOMAIN = "online.mbank.pl"
        private const val PKOBP_DOMAIN = "auth.pkobp.pl"
        private const val CENTRUM24_DOMAIN = "centrum24.pl"
        private const val INGBANK_DOMAIN = "login.ingbank.pl"

        private const val PAYDIREKT_DOMAIN = "paydirekt.de"
        /**
         * These checkout and testportal entries and their sandbox variants end in a path, and each
         * contains PAYDIREKT_DOMAIN as a substring, so only exact comparisons tell them apart from
         * it.
         */
        private const val PAYDIREKT_CHECKOUT_DOMAIN = "paydirekt.de/checkout/"
        private const val PAYDIREKT_TESTPORTAL_DOMAIN = "paydirekt.de/testportal/"
        private const val PAYDIREKT_STAGE_CHECKOUT_DOMAIN = "sandbox.paydirekt.de/checkout/"
        private const val PAYDIREKT_STAGE_TESTPORTAL_DOMAIN = "sandbox.paydirekt.de/testportal/"

        private const val UNZER_PAYMENT_DOMAIN = "payment.unzer.com"
        private const val UNZER_STATIC_DOMAIN = "static.unzer.com"

        // 3ds server white listing
        private const val SECURE_ACS1_DOMAIN = "acs1-3dsecure.cm-cic.com"
        private const val SECURE_ACS2_DOMAIN = "acs2-3dsecure.cm-cic.com"
        private const val SECURE_BE_BXL_DOMAIN = "belgium-3ds-bxl.wlp-acs.com"
        private const val SECURE_BE_VDM_DOMAIN = "belgium-3ds-vdm.wlp-acs.com"

        private const val EUROPABANK_BE_DOMAIN = "europabank.be"

        /**
         * domains of external payment providers and related services
         */
        val paymentDomains = arrayOf(
            PAYPAL_DOMAIN,
            BRAINTREEGATEWAY_DOMAIN,
            KLARNA_DOMAIN,
            KLARNA_PAYMENT_DOMAIN,
            KLARNA_JS_DOMAIN,
            SOFORT_DOMAIN,
            SOFORT_DE_DOMAIN,
            SOFORT_CH_DOMAIN,
            HEIDELPAY_DOMAIN,
            HEIDELPAY_LONG_DOMAIN,
            UNZER_DOMAIN,
            GIROGATE_DOMAIN,
            GIROGATE_BANC_BE_DOMAIN,
            GIROGATE_R3_DOMAIN,
            GIROGATE_BE_DOMAIN,
            ABNAMRO_DOMAIN,
            ASNBANK_DOMAIN,
            BUNQ_DOMAIN,
            HANDELSBANKEN_DOMAIN,
            ING_DOMAIN,
            KNAB_DOMAIN,
            MONEYOU_DOMAIN,
            RABOBANK_DOMAIN,
            REGIOBANK_DOMAIN,
            SNSBANK_DOMAIN,
            TRIODOS_DOMAIN,
            VANLANSCHOT_DOMAIN,
            BANCONTACT_DOMAIN,
            IDEAL_DOMAIN,
            AMAZON_DE_PAYMENT_DOMAIN,
            AMAZON_NL_PAYMENT_DOMAIN,
            AMAZON_EU_PAYMENT_DOMAIN,
            AMAZON_COM_PAYMENT_DOMAIN,
            AMAZON_IT_PAYMENT_DOMAIN,
            AMAZON_FR_PAYMENT_DOMAIN,
            AMAZON_AT_PAYMENT_DOMAIN,
            AMAZON_ES_PAYMENT_DOMAIN,
            AMAZON_UK_PAYMENT_DOMAIN,
            AMAZON_DE_DOMAIN,
            AMAZON_NL_DOMAIN,
            AMAZON_EU_DOMAIN,
            AMAZON_COM_DOMAIN,
            AMAZON_IT_DOMAIN,
            AMAZON_FR_DOMAIN,
            AMAZON_AT_DOMAIN,
            AMAZON_ES_DOMAIN,
            AMAZON_UK_DOMAIN,
            BM_RETURNS_DOMAIN,
            BM_RETURNS_STAGE_DOMAIN,
            UNZER_PAYMENT_DOMAIN,
            UNZER_STATIC_DOMAIN,
            P24_DOMAIN,
            P24_GO_DOMAIN,
            P24_GO_API_DOMAIN,
            EBLIK_DOMAIN,
            PEKAO_DOMAIN,
            PEKAO24_DOMAIN,
            MBANK_DOMAIN,
            PKOBP_DOMAIN,
            CENTRUM24_DOMAIN,
            INGBANK_DOMAIN,
            PAYDIREKT_DOMAIN,
            PAYDIREKT_CHECKOUT_DOMAIN,
            PAYDIREKT_TESTPORTAL_DOMAIN,
            PAYDIREKT_STAGE_CHECKOUT_DOMAIN,
            PAYDIREKT_STAGE_TESTPORTAL_DOMAIN,
            SECURE_ACS1_DOMAIN,
            SECURE_ACS2_DOMAIN,
            SECURE_BE_BXL_DOMAIN,
            SECURE_BE_VDM_DOMAIN,
            INBROWSER_DOMAIN,
            EUROPABANK_BE_DOMAIN,
            IDEALO_DOMAIN,
            BABYSTAGE_API_DOMAIN,
            BABYSTAGE_DESIGN_DOMAIN,
            BRADETEC_API_DOMAIN,
            BRADETEC_DESIGN_DOMAIN
        )

        // paypal, klarna
        private const val PAYPAL_SUCCESS_REGEX = "/index\\.php\\?cl=payment&fnc=bmPayPalExecute&token=.*&PayerID=.*"
        /**
         * Each pattern escapes the dot and question mark so that "index.php?" is literal, while
         * ".*" accepts any value. Parameters must appear in the written order, so
         * "?cl=payment&fnc=validatePayment&PayerID=1&token=2" does not match this pattern.
         */
        private const val PAYPAL_EXPRESS_SUCCESS_REGEX = "/index\\.php\\?cl=payment&fnc=validatePayment&token=.*&PayerID=.*"
        private const val PAYPAL_EXPRESS_CANCEL_REGEX = "/index\\.php\\?cl=basket&paypalExpressCanceled=true&token=.*"
        private const val KLARNA_CANCEL_REGEX = "/index\\.php\\?cl=klarna&token=.*"
        /**
         * Because the trailing ".*" also accepts nothing, "/index.php?cl=payment&token=" with an
         * empty token already matches, and so does any link that continues after the token.
         */
        private const val PAYPAL_CANCEL_REGEX = "/index\\.php\\?cl=payment&token=.*"

        // ideal
        private const val IDEAL_EXTERNAL_REGEX = "/index\\.php\\?cl=order&fnc=executeAction&payment_id=i_deal.*"

        // creditcard
        private const val CARD_EXTERNAL_REGEX = "/index\\.php\\?cl=order&fnc=executeAction&payment_id=card.*"

        // przelewy24, mister cash
        private const val PRZELEWY24_EXTERNAL_REGEX = "/index\\.php\\?cl=order&fnc=executeAction&payment_id=przelewy24.*"
        /**
         * IGNORE_CASE is applied to every pattern, so "payment_id=Mister_Cash" matches here as
         * well, and the ".*" after it accepts any further parameters.
         */
        private const val MINSTER_CASH_EXTERNAL_REGEX = "/index\\.php\\?cl=order&fnc=executeAction&payment_id=mister_cash.*"

        // amazon
        private const val AMAZON_SUCCESS_REGEX = "/index\\.php\\?cl=order&fnc=executeAction&force_sid=.*&rtoken=.*&stoken=.*&ptoken=.*&paymentid=amazon_express&amazonCheckoutSessionId=.*"
        /**
         * This pattern has no wildcard, yet containsMatchIn still accepts links with extra
         * parameters after "paymentid=amazon_express". Nothing may be inserted inside the fixed
         * sequence, though.
         */
        private const val AMAZON_CANCEL_REGEX = "/index\\.php\\?cl=payment&fnc=userCancellationAction&paymentid=amazon_express"
        /**
         * force_sid and amazonCheckoutSessionId take any value, but selectExpressAction and
         * paymentid must precede them exactly as written.
         */
        private const val AMAZON_EXPRESS_REGEX = "/index\\.php\\?cl=payment&fnc=selectExpressAction&paymentid=amazon_express&force_sid=.*&amazonCheckoutSessionId=.*"
        /**
         * Only force_sid as the first query parameter and a later "&paymentid=amazon_express" are
         * required. The greedy ".*" lets any parameters sit between them, so
         * "?force_sid=1&x=2&paymentid=amazon_express" matches.
         */
        private const val AMAZON_BUY_NOW_REGEX = "/index\\.php\\?force_sid=.*&paymentid=amazon_express"
        /**
         * The regex list below compiles each constant once with IGNORE_CASE when the companion is
         * initialised. Its order has no effect, because any stops at the first match and the
         * result is only true or false.
         */
        private const val AMAZON_REDIRECT_REGEX = "/index\\.php\\?cl=order&fnc=redirectAction&force_sid=.*"

        /**
         * reg ex patterns for external payment urls
         */
        private val externalPaymentRegexList: List<Regex> = listOf(
            Regex(PAYPAL_SUCCESS_REGEX, RegexOption.IGNORE_CASE),
            Regex(PAYPAL_EXPRESS_SUCCESS_REGEX, RegexOption.IGNORE_CASE),
            Regex(PAYPAL_EXPRESS_CANCEL_REGEX, RegexOption.IGNORE_CASE),
            Regex(KLARNA_CANCEL_REGEX, RegexOption.IGNORE_CASE),
            Regex(PAYPAL_CANCEL_REGEX, RegexOption.IGNORE_CASE),
            Regex(IDEAL_EXTERNAL_REGEX, RegexOption.IGNORE_CASE),
            Regex(CARD_EXTERNAL_REGEX, RegexOption.IGNORE_CASE),
            Regex(PRZELEWY24_EXTERNAL_REGEX, RegexOption.IGNORE_CASE),
            Regex(MINSTER_CASH_EXTERNAL_REGEX, RegexOption.IGNORE_CASE),
            Regex(AMAZON_SUCCESS_REGEX, RegexOption.IGNORE_CASE),
            Regex(AMAZON_CANCEL_REGEX, RegexOption.IGNORE_CASE),
            Regex(AMAZON_EXPRESS_REGEX, RegexOption.IGNORE_CASE),
            Regex(AMAZON_BUY_NOW_REGEX, RegexOption.IGNORE_CASE),
            Regex(AMAZON_REDIRECT_REGEX, RegexOption.IGNORE_CASE)
        )
    }
}
