/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.page;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 分页: pageNo 从 1 起, pageSize 每页条数, total 总条数, list 当页数据.
 * DAO 方法的参数里有 Page 时, PageInterceptor 给 SQL 加 LIMIT 并回填 total.
 */
@Data
public class Page<T> implements Serializable {

    private int pageNo = 1;

    private int pageSize = 10;

    private long total;

    private List<T> list;

    public Page() {
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public Page<T> setList(List<T> list) {
        this.list = list;
        return this;
    }

    @JsonIgnore
    public int getOffset() {
        return Math.max(pageNo - 1, 0) * pageSize;
    }
}
