package com.ff.hornapp.createHorn;

import java.util.ArrayList;

/**
 * Coordinates 0.0, 0.0, which NewHornParamsMap treats as no location.
 */
final class ZeroCoordinatesList extends ArrayList {
	ZeroCoordinatesList(CreateHorn createHorn) {
        this.horn = createHorn;
        add(0, 0.0);
        add(1, 0.0);
    }

    final CreateHorn horn;
}
