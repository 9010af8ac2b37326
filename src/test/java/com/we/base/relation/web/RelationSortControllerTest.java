/*
 * Exercises the relation-sort endpoints against a server running on a random port. Rows are
 * created through the unilateral-relation add endpoint and reordered through posts under
 * "/relationsort/". The stored order numbers are then read straight from RelationSortDao, so the
 * result is checked without going back through HTTP. Each test derives its master id from
 * System.nanoTime(), which keeps its rows apart from other rows in the same database.
 */
package com.we.base.relation.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.we.base.relation.dao.RelationSortDao;
import com.we.basedata.composite.Application;
import com.we.core.common.util.MapUtil;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RelationSortControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private RelationSortDao relationSortDao;

    // 经关系接口新增: 存于产品类型 1 的关系中
    private long row(long masterId, long slaveId, int orderNumber) {
        // The reply is decoded as a raw Map, and "id" is read as a Number because a JSON number
        // may come back as Integer or Long.
        Map<?, ?> relation = rest.postForObject("/relationunilateral/add", new HttpEntity<>(MapUtil.map("masterId", masterId, "masterType", 1,
                "slaveId", slaveId, "slaveType", 2, "productType", 1, "orderNumber", orderNumber), headers()), Map.class);
        return ((Number) relation.get("id")).longValue();
    }

    private HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("zhl-user-id", "5");
        headers.set("zhl-app-id", "7");
        return headers;
    }

    private int post(String path, Object body) {
        // Each sort endpoint replies with an Integer count of updated rows. Unboxing it to int
        // fails if the body is null.
        return rest.postForObject("/relationsort/" + path, new HttpEntity<>(body, headers()), Integer.class);
    }

    private int orderOf(long id) {
        return relationSortDao.selectByPrimaryKey(id).getOrderNumber();
    }

    @Test
    void updateByIdMovesOnlyTheSiblingsBetween() {
        long masterId = System.nanoTime();
        long first = row(masterId, 9001, 1);
        long second = row(masterId, 9002, 2);
        long third = row(masterId, 9003, 3);
        // This row has the same slave and order as second but sits under masterId + 1. Its order
        // can change only if a move reaches across masters.
        long otherMasters = row(masterId + 1, 9002, 2);

        // Moving first from order 1 to 3 should report one updated row. Only the rows in between
        // shift down by one: second goes from 2 to 1 and third from 3 to 2, while otherMasters
        // keeps 2.
        assertEquals(1, post("updatebyid", MapUtil.map("id", first, "orderNumber", 3)));
        assertEquals(3, orderOf(first));
        assertEquals(1, orderOf(second));
        assertEquals(2, orderOf(third));
        assertEquals(2, orderOf(otherMasters));
    }

    @Test
    void updateSetsTheNumberOfTheMasterAndSlaveRelation() {
        long masterId = System.nanoTime();
        // The slave id reuses masterId only to get a unique number. The row starts at order 4.
        long id = row(masterId, masterId, 4);

        // "update" locates the row by its master, slave and product keys instead of its id, then
        // sets order 9.
        assertEquals(1, post("update", MapUtil.map("masterId", masterId, "masterType", 1, "slaveId", masterId, "slaveType", 2, "productType", 1, "orderNumber", 9)));
        assertEquals(9, orderOf(id));
    }
}
