/*
 * Mutable holder for one TiroAdapter row: a numeric id, title and content text, and an int status.
 * The adapter reads the status to pick a button image and flips it between 0 and 1 when the row's
 * status image is tapped.
 */
package app.model;

public final class TiroData {
    public int id;
    public String title;
    public String content;
    public int status;

    public TiroData(int id, String title, String content, int status) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.status = status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final int getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
