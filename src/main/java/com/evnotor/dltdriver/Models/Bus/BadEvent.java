/*
 * Event object that carries an error message in a final field.
 */
package com.evnotor.dltdriver.Models.Bus;

public class BadEvent {

    public final String message;

    public BadEvent(String message) {
        this.message = message;
    }
}
