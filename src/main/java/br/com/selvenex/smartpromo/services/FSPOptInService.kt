package br.com.selvenex.smartpromo.services

import android.content.Context

import br.com.selvenex.smartpromo.models.FSPConsumer
import br.com.selvenex.smartpromo.models.FSPMessage
import br.com.selvenex.smartpromo.util.FSPCryptoUtil
import br.com.selvenex.smartpromo.util.FSPPreferencesService
import com.android.volley.Request
import com.google.gson.reflect.TypeToken

/**
 * Classe service auxiliar para autenticação e validação do consumidor.
 */
internal object FSPOptInService
{
    /**
     * Variável com o identificador da campanha associada a sessão atual.
     */
    var campaignID: String? = null
    
    /**
     * Variável com o identificador do consumidor associado a sessão atual.
     */
    var consumerID: String? = null
    
    /**
     * Define a campanha associada a sessão atual.
     */
    fun setup(campaignID: String?)
    {
        this.campaignID = campaignID
    }
    
    /**
     * Limpa os identificadores da campanha e do consumidor da sessão atual.
     */
    fun clear()
    {
        // Only the in-memory values are reset. Stored IDs and tokens remain on the device.
        this.campaignID = null
        this.consumerID = null
    }
    
    /**
     * Faz a requisição de autenticação para validação do consumidor.
     */
    fun optInConsumer(consumer: FSPConsumer, consumerID: String, context: Context, handler: (FSPMessage?, Boolean) -> Unit)
    {
        val absPath = "${FSPWebService.smartPromoURL}/campaign/${this.campaignID}/optin"
        val responseType = object : TypeToken<FSPOptInResponse>() {}.type
        
        // The auth token is looked up under the current campaign, falling back to an empty
        // campaign key when none is set. The callback reports (message, success).
        FSPWebService.request(absPath, Request.Method.POST, consumerID, FSPPreferencesService(context).getAuthToken(this.campaignID ?: ""), null, FSPWebService.toBody(consumer), false, responseType, context, lambda@ { resp: FSPResponse<FSPOptInResponse> ->
            if (resp.success)
            {
                if (resp.data?.token != null)
                {
                    // The consumer ID is stored only once a token comes back. Without a campaign,
                    // saveConsumerID stores nothing.
                    this.saveConsumerID(consumerID, context)
                    
                    FSPPreferencesService(context).setAuthToken(resp.data?.token, this.campaignID ?: "")
                    
                    handler(null, true)
                }
                else
                {
                    // The request succeeded but no token came back, so the server's error message
                    // is passed on with false.
                    handler(resp.data?.errorMessage, false)
                }
            }
            else
            {
                // A failed request yields no message, only false.
                handler(null, false)
            }
        })
    }
    
    /**
     * Faz uma requisição para solicitar um token de autenticação do consumidor.
     */
    fun requestAuthToken(consumerID: String, context: Context, handler: (Boolean) -> Unit)
    {
        val absPath = "${FSPWebService.smartPromoURL}/consumer/${this.campaignID}/token"
        
        FSPWebService.request(absPath, Request.Method.POST, consumerID, null, null, null, false, null, context, { resp: FSPResponse<Void> ->
            handler(resp.success)
        })
    }
    
    /**
     * Salva o token de autenticação do consumidor no local de armazenamento do dispositivo.
     */
    fun saveAuthToken(token: String, context: Context)
    {
        FSPPreferencesService(context).setAuthToken(FSPCryptoUtil.encrypt(token, FSPWebService.accessKey), this.campaignID ?: "")
    }
    
    /**
     * Salva o ID do consumidor no local de armazenamento do dispositivo.
     */
    fun saveConsumerID(consumerID: String, context: Context)
    {
        this.campaignID?.let {
            this.consumerID = consumerID
            FSPPreferencesService(context).setConsumerID(FSPCryptoUtil.encrypt(consumerID, FSPWebService.accessKey), it)
        }
    }
    
    /**
     * Exclui o ID salvo do consumidor do local de armazenamento do dispositivo.
     */
    fun clearConsumerID(context: Context)
    {
        // Removes both the stored ID and the auth token of this campaign. With no campaign,
        // nothing changes, not even the in-memory ID.
        this.campaignID?.let {
            this.consumerID = null
            FSPPreferencesService(context).setConsumerID(null, it)
            FSPPreferencesService(context).setAuthToken(null, it)
        }
    }
    
    /**
     * Solicita o ID salvo do consumidor do local de armazenamento do dispositivo.
     * O ID do consumidor será notificado através da variável [consumerID].
     */
    fun fetchConsumerID(checkConsumerID: String?, context: Context)
    {
        // Without a campaign, consumerID keeps its current value.
        this.campaignID?.let {
            val encryptedConsumerID = FSPPreferencesService(context).getConsumerID(it)
            
            // With nothing stored, consumerID is reset to null and the whole method returns.
            encryptedConsumerID ?: let {
                this.consumerID = null
                return
            }
            
            this.consumerID = FSPCryptoUtil.decrypt(encryptedConsumerID, FSPWebService.accessKey)
            
            // If a non-empty expected ID differs from the stored one, the stored ID and token for
            // this campaign are wiped, leaving consumerID null. A null or empty check keeps the
            // stored ID.
            if (!checkConsumerID.isNullOrEmpty() && checkConsumerID != this.consumerID)
            {
                this.clearConsumerID(context)
            }
        }
    }
}
