/*
 * Request parameters for saving a PIN: a single "pin" entry taken from the fragment's current
 * input.
 */
package com.ff.hornapp.pin;

import java.util.HashMap;

final class PinParams extends HashMap
{
    // members
    final PinFragment owner;

    // construction
    PinParams(PinFragment owner_)
    {
        owner = owner_;
        put("pin", owner.enteredPin);
    }
}
