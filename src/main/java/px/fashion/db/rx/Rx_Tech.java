/*
 * Provides one shared PublishSubject that broadcasts Technician objects to every subscriber.
 */
package px.fashion.db.rx;

import io.reactivex.rxjava3.subjects.PublishSubject;

import px.fashion.db.models.Technician;

public class Rx_Tech {

        public static PublishSubject<Technician> techAdd;

        public static PublishSubject<Technician> onTechAdd() {
            // Created lazily on the first call; later calls return the same subject.
            if (techAdd == null) {
                techAdd = PublishSubject.create();
            }
            return techAdd;
        }
    }
