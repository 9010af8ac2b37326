package com.we.base.relation.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.we.base.relation.dao.RelationSortDao;
import com.we.base.relation.entity.RelationSortEntity;
import com.we.basedata.composite.Application;
import com.we.core.common.util.MapUtil;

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

    private RelationSortEntity row(long id, long masterId, long slaveId, int orderNumber) {
        RelationSortEntity entity = new RelationSortEntity();
        entity.setId(id);
        entity.setMasterId(masterId);
        entity.setMasterType(1);
        entity.setSlaveId(slaveId);
        entity.setSlaveType(2);
        entity.setProductType(1);
        entity.setOrderNumber(orderNumber);
        relationSortDao.insert(entity);
        return entity;
    }

    private int post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("zhl-user-id", "5");
        headers.set("zhl-app-id", "7");
        return rest.postForObject("/relationsort/" + path, new HttpEntity<>(body, headers), Integer.class);
    }

    private int orderOf(long id) {
        return relationSortDao.selectByPrimaryKey(id).getOrderNumber();
    }

    @Test
    void updateByIdMovesTheRowsBetween() {
        long id = System.nanoTime();
        row(id, id, 1, 1);
        row(id + 1, id, 2, 2);
        row(id + 2, id, 3, 3);

        assertEquals(1, post("updatebyid", MapUtil.map("id", id, "orderNumber", 3)));
        assertEquals(3, orderOf(id));
        assertEquals(1, orderOf(id + 1));
        assertEquals(2, orderOf(id + 2));
    }

    @Test
    void updateSetsTheNumberOfTheMasterAndSlaveRelation() {
        long id = System.nanoTime();
        row(id, id, id, 4);

        post("update", MapUtil.map("masterId", id, "masterType", 1, "slaveId", id, "slaveType", 2, "productType", 1, "orderNumber", 9));
        assertEquals(9, orderOf(id));
    }
}
