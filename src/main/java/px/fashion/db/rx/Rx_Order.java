/*
 * Declares two shared static RxJava subjects, one for lists of order items and one for order
 * masters; both stay null until assigned.
 */
package px.fashion.db.rx;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.fashion.db.models.OrderItems;
import px.fashion.db.models.OrderMaster;

public class Rx_Order {
    public static PublishSubject<ArrayList<OrderItems>> orderItems;
    public static PublishSubject<OrderMaster> orderMaster;
}
