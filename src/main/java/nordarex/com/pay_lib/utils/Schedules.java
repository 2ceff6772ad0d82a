package nordarex.com.pay_lib.utils;

/**
 * One scheduled recurring charge of a card's shared details, kept as the server sends it. The
 * library only stores and hands on the list.
 */
public class Schedules {
}
