/*
 * Holds a campaign response: campaign and config are always present, while consumer, error message
 * and auth-required data may each be null.
 */
package br.com.selvenex.smartpromo.services

import br.com.selvenex.smartpromo.models.FSPAuthRequired
import br.com.selvenex.smartpromo.models.FSPCampaign
import br.com.selvenex.smartpromo.models.FSPConfig
import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPMessage

data class FSPCampaignResponse(
        val campaign : FSPCampaign,
        val consumer: FSPConsumer?,
        val errorMessage : FSPMessage?,
        val authRequired: FSPAuthRequired?,
        val config: FSPConfig
)
