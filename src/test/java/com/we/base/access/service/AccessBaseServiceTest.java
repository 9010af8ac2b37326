/*
 * Integration tests for the access base service, run against the full Spring Boot application. The
 * first test takes one record through add, lookup by id and by name, update, full and paged
 * listing, and delete. The second checks that adding without a name throws a ParamException.
 */
package com.we.base.access.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.access.dto.AccessDto;
import com.we.base.access.param.AccessAddParam;
import com.we.base.access.param.AccessGetByIdParam;
import com.we.base.access.param.AccessGetByNameParam;
import com.we.base.access.param.AccessUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Starts the whole application on a random port, so the service is the real bean with its real
 * storage.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccessBaseServiceTest {

    @Autowired
    private IAccessBaseService accessBaseService;

    @Test
    void addFindUpdateListAndDelete() {
        // The nanoTime suffix keeps the name unique across runs, so getByName(...).get(0) finds
        // this record and no older one.
        String name = "access" + System.nanoTime();
        AccessAddParam add = new AccessAddParam();
        add.setName(name);
        add.setType(2);
        AccessDto access = accessBaseService.addOne(add);

        AccessGetByIdParam byId = new AccessGetByIdParam();
        byId.setId(access.getId());
        // The type 2 set when adding must come back from getById.
        assertEquals(2, accessBaseService.getById(byId).getType());
        AccessGetByNameParam byName = new AccessGetByNameParam();
        byName.setName(name);
        assertEquals(access.getId(), accessBaseService.getByName(byName).get(0).getId());

        AccessUpdateParam update = new AccessUpdateParam();
        update.setId(access.getId());
        update.setName(name);
        update.setType(3);
        // The update must report exactly 1 affected row.
        assertEquals(1, accessBaseService.updateOne(update));
        // list() returns all records, so the check searches for this id with the new type 3 and
        // does not rely on a position.
        assertTrue(accessBaseService.list().stream().anyMatch(a -> a.getId() == access.getId() && a.getType() == 3));
        // Page(1, 1) must yield exactly one row, which holds because at least the record just
        // added exists.
        Page<AccessDto> page = accessBaseService.list(new Page<>(1, 1));
        assertEquals(1, page.getList().size());

        assertEquals(1, accessBaseService.delete(access.getId()));
        // After delete, getById returns null rather than throwing.
        assertNull(accessBaseService.getById(byId));
    }

    @Test
    void addWithoutNameIsRefused() {
        ParamException e = assertThrows(ParamException.class, () -> accessBaseService.addOne(new AccessAddParam()));
        // The error message must begin with the name of the missing field, "name".
        assertTrue(e.getMessage().startsWith("name"));
    }
}
