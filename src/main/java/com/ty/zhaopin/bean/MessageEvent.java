package com.ty.zhaopin.bean;

/**
 * EventBus message: a name, an optional payload o and an optional count in page.
 */
public class MessageEvent {
    private String message;
    private Object o;
    private int page;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Object getO() {
        return o;
    }

    public void setO(Object o) {
        this.o = o;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
