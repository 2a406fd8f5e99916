/*
 * Pairs a tab's key with the articles already loaded for it.
 */
package com.garnoza.gyf.beans;

import java.util.List;

/**
 * The articles loaded so far under one key (a tab of the news screen).
 */
public class RecommendLineListByType {
    private String typeId;
    private List<RecommendLineList.DataBean> data;

    public RecommendLineListByType(String typeId, List<RecommendLineList.DataBean> data) {
        this.typeId = typeId;
        // data is kept as passed, so adding to the caller's list also grows this one. The key is
        // text, so an article's int typeId of 3 matches "3" only after String.valueOf.
        this.data = data;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<RecommendLineList.DataBean> getData() {
        return data;
    }
}
