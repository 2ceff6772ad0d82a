/*
 * Keeps one shared list of accepted card ids, starting as 1 and 2, and answers membership queries
 * on it. A NordaRex_AcceptedCardsBuilder from setup() collects ids through chained accepts calls.
 * define() installs the builder's list into the shared instance, while create() returns a separate
 * instance that the caller must keep. Because the builder's own list object is installed, later
 * calls on that builder still change the accepted set.
 */
package nordarex.com.pay_lib;

import java.util.ArrayList;

/**
 * Singleton com as bandeiras de cartao aceitas, acessivel por todos os componentes do app.
 */

public class NordaRex_AcceptedCards {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and starts with the
     * two default ids.
     */
    private static NordaRex_AcceptedCards ourInstance = new NordaRex_AcceptedCards();

    private ArrayList<Integer> acceptedCards;

    public static NordaRex_AcceptedCards getInstance() {
        return ourInstance;
    }

    private NordaRex_AcceptedCards() {
        acceptedCards = new ArrayList<>();
        acceptedCards.add(1);//visa
        acceptedCards.add(2);//mastercard
    }

    /**
     * Private, yet the nested builder can call it; it stores the builder's list by reference
     * rather than copying it.
     */
    private void setAcceptedCards(NordaRex_AcceptedCardsBuilder builder) {
        acceptedCards = builder.getList();
    }

    /**
     * Returns the live list, so changes made through it show up in every query below.
     */
    public ArrayList<Integer> getAcceptedCards() {
        return acceptedCards;
    }

    /**
     * Use this for ids that have no named query, such as 10 and 11 from acceptsMaestro and
     * acceptsNordaRex.
     */
    public boolean listContains(int cardId) {
        // Duplicates added by the builder do no harm here, since contains only tests presence.
        return acceptedCards.contains(cardId);
    }

    public boolean acceptsVisa() {
        return acceptedCards.contains(1);
    }

    public boolean acceptsMasterCard() {
        return acceptedCards.contains(2);
    }

    public boolean acceptsDiners() {
        return acceptedCards.contains(3);
    }

    public boolean acceptsElo() {
        return acceptedCards.contains(4);
    }

    public boolean acceptsAmericanExpress() {
        return acceptedCards.contains(5);
    }

    public boolean acceptsDiscover() {
        return acceptedCards.contains(6);
    }

    public boolean acceptsAura() {
        return acceptedCards.contains(7);
    }

    public boolean acceptsJCB() {
        return acceptedCards.contains(8);
    }

    public boolean acceptsHyperCard() {
        return acceptedCards.contains(9);
    }

    public boolean acceptsTicket() {
        return acceptedCards.contains(12);
    }

    public static NordaRex_AcceptedCardsBuilder setup() {
        return new NordaRex_AcceptedCardsBuilder();
    }


    public static class NordaRex_AcceptedCardsBuilder {

        /**
         * Holds ids in call order, duplicates included; this same list object later becomes the
         * accepted list.
         */
        private ArrayList<Integer> list;

        public NordaRex_AcceptedCardsBuilder() {
            this.list = new ArrayList<>();
        }

        public ArrayList<Integer> getList() {
            return list;
        }

        /**
         * Padroniza o que será carregado para dentro do singleton
         */
        public void define() {
            // Example: setup().acceptsElo().acceptsVisa().define() makes the shared list [4, 1],
            // after which acceptsMasterCard() returns false.
            if (!getList().isEmpty()) {
                NordaRex_AcceptedCards.getInstance().setAcceptedCards(this);
            } else {
                // An empty builder falls back to ids 1 and 2, the same set the constructor starts
                // with.
                getList().add(1);
                getList().add(2);
                NordaRex_AcceptedCards.getInstance().setAcceptedCards(this);
            }
        }

        public NordaRex_AcceptedCards create() {
            // An empty builder gives a fresh instance holding the defaults, and the shared
            // instance is left unchanged because nothing here touches it.
            if (getList().isEmpty()) {
                return new NordaRex_AcceptedCards();
            } else {
                NordaRex_AcceptedCards newAccept = new NordaRex_AcceptedCards();
                newAccept.setAcceptedCards(this);
                return newAccept;
            }
        }

        public NordaRex_AcceptedCardsBuilder acceptsVisa() {
            getList().add(1);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsMasterCard() {
            getList().add(2);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsDiners() {
            getList().add(3);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsElo() {
            getList().add(4);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsAmericanExpress() {
            getList().add(5);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsDiscover() {
            getList().add(6);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsAura() {
            getList().add(7);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsJCB() {
            getList().add(8);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsHyperCard() {
            getList().add(9);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsMaestro() {
            getList().add(10);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsNordaRex() {
            getList().add(11);
            return this;
        }

        public NordaRex_AcceptedCardsBuilder acceptsTicket() {
            getList().add(12);
            return this;
        }
    }

}
