package com.dratevex.oneiromancy.bean;

/**
 * One result of the search service: the entry's name and its content, in paragraph tags.
 */
public class ListBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
