package com.ixdalia.moneycomehere.util;

import com.ixdalia.moneycomehere.AppConstants;

/**
 * The registration form's ButtonEnabler: besides every field having text, the agreement must be
 * accepted (AppConstants.agreeState 1).
 */
public class FormValidator extends ButtonEnabler {

    @Override
    protected boolean canEnable() {
        return AppConstants.agreeState == 1 && super.canEnable();
    }
}
