/*
 * Holds an icon resource id, a display name and an on/off flag as a mutable, serializable value
 * object. Both the constructor and setName reject a null name through Kotlin's parameter checks,
 * so name is non-null after either call.
 */
package com.zalvivan.aprilsrc.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AreaData implements Serializable {

    /**
     * Drawable resource id stored as given, with no range or validity check.
     */
    private int icon;

    private String name;

    private boolean status;

    public AreaData(int icon, String name, boolean status) {
        // Throws before any field is assigned, so a null name never produces a partly built
        // object.
        Intrinsics.checkNotNullParameter(name, "name");
        this.icon = icon;
        this.name = name;
        this.status = status;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
