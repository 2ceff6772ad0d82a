/*
 * Names the four campaign states, declared from CONFIG through FINISHED.
 */
package br.com.selvenex.smartpromo.models

enum class FSPCampaignStatus {
    CONFIG, RUNNING, CLOSED, FINISHED
}
