/*
 * Holds one campaign's data with lookups: whether its listed consumer fields include a known one,
 * and which survey matches a type or id.
 */
package br.com.selvenex.smartpromo.models

data class FSPCampaign(
    var id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val endDate: String?,
    val captureMessage: String?,
    val rulesLinks: List<FSPLink>?,
    var uf: String?,
    var status: FSPCampaignStatus,
    val contact: FSPCampaignContact?,
    val banners: List<String>,
    val consumerRequiredFields: List<String>?,
    val winners: List<FSPCampaignWinner>?,
    val stores: List<FSPStore>?,
    val captureMode: FSPCaptureMode = FSPCaptureMode.ALL,
    val captureAction: FSPCaptureAction = FSPCaptureAction.NONE,
    val surveys: List<FSPSurvey>?,
    val blockMessage: String?,
    val recommendSeller: Boolean = false,
    val instantPrizeMode: FSPInstantPrizeType?,
    val alertMessage: FSPMessage?
) {

    /**
     * Returns true on the first listed entry equal to one of the six consumer field values;
     * unknown strings are skipped, and a null or empty list gives false.
     */
    fun requiredFields(): Boolean {
        consumerRequiredFields.orEmpty().forEach {
            when (it) {
                FSPConsumerFields.NAME.value,
                FSPConsumerFields.EMAIL.value,
                FSPConsumerFields.PHONE.value,
                FSPConsumerFields.BDATE.value,
                FSPConsumerFields.GENRE.value,
                FSPConsumerFields.ADDRESS.value -> return true
            }
        }
        return false
    }

    fun optinSurvey(): FSPSurvey? = surveyByType(FSPSurveyType.OPTIN)

    fun homeSurvey(): FSPSurvey? = surveyByType(FSPSurveyType.HOME)

    /**
     * Takes the first match, so duplicate types yield the earliest survey; null when surveys is
     * null.
     */
    fun surveyByType(type: FSPSurveyType) = surveys?.firstOrNull { it.type == type }

    fun surveyById(id: String) = surveys?.firstOrNull { it.id == id }
}
