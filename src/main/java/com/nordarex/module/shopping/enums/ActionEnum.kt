package com.nordarex.module.shopping.enums

/**
 * Action kinds sent through IActionListener.doAction, each paired with an untyped parameter.
 */
enum class ActionEnum {
    FACT_WITHOUT_UNITY, //sessão de informações
    MOVIE, //detalhe do filme
    ALL_MOVIES,//holder que abre a cartaz de filmes
    UNITY, //Loja
    UNITIES, //Lojas na sub-galeria
    FOODCOURT, //Praça de alimentação
    PAY_PARK, //Pagar estacionamento
    EVENT_PROMO, //clicar no ícone de evento ou promoção do card de loja
    ALL_THEATRE_SHOWS,//holder que abre a lista de shows do teatro
    THEATRE_SHOW,//holder que abre um determinado show do teatro
    PDF_VIEWER,
    PRIZOR
}
