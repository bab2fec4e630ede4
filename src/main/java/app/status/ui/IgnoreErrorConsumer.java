/*
 * A single shared consumer that receives an error and does nothing with it.
 */
package app.status.ui;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object error) {
        // the error is not handled
    }
}
