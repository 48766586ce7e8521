// Stand-in for the optional mod NotEnoughItems: records the ids it is asked to hide.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

public class API {
    public static final List<Integer> hidden = new ArrayList<Integer>();

    public static void hideItem(int id) {
        hidden.add(id);
    }
}
