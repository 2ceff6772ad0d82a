/*
 * Holds a store name and cnpj value, either of which may be null.
 */
package br.com.selvenex.smartpromo.models

data class FSPStore(val name: String?, val cnpj: String?)
