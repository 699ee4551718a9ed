/*
 * Supplies an empty configuration block for an input-layout field, shared through a single
 * Instance.
 */
package com.welririx.ssdtrv5.ui.profile.signIn.email;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Validation block that adds no rules to the field.
final class EmailValidationRules extends Lambda implements Function1 {
    public static final EmailValidationRules Instance = new EmailValidationRules();

    EmailValidationRules() {
        // Arity 1: the block takes the field as its only argument.
        super(1);
    }

    public final void configure(final com.afollestad.vvalidator.field.input.InputLayoutField $receiver) {
    }

    @Override
    public Object invoke(Object value) {
        // Any argument that is not an InputLayoutField fails this cast.
        configure((com.afollestad.vvalidator.field.input.InputLayoutField) value);
        return Unit.INSTANCE;
    }
}
