/*
 * A serializable subclass of RandomSources, used as its static defaultInstance.
 */
package timing;

import java.io.Serializable;

public final class SerialDefaultSource extends RandomSources implements Serializable {
    public SerialDefaultSource() {
        super(0);
    }
}
