/*
 * Tests the operate service against a running Spring Boot context: add, rename, read back, single
 * and batch update, and delete, plus the checks that refuse a taken code or a blank name. Each
 * code has a nanoTime suffix so that runs do not clash on the uniqueness rule, and the tests
 * delete the records they create.
 */
package com.we.base.operate.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.operate.dto.OperateDto;
import com.we.base.operate.param.OperateAddParam;
import com.we.base.operate.param.OperateUpdateParam;
import com.we.core.common.exception.impl.BusinessException;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.CollectionUtil;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OperateBaseServiceTest {

    @Autowired
    private IOperateBaseService operateBaseService;

    /**
     * Every operate gets the name "op" and app and creator id 1, so records differ only by the
     * code passed in.
     */
    private OperateAddParam addParam(String code) {
        OperateAddParam param = new OperateAddParam();
        param.setName("op");
        param.setCode(code);
        param.setAppId(1);
        param.setCreaterId(1);
        return param;
    }

    @Test
    void addUpdateListAndDelete() {
        String code = "op" + System.nanoTime();
        OperateDto operate = operateBaseService.addOne(addParam(code));

        // The constructor takes the id and the new name; the code is changed separately to the
        // original code plus "x".
        OperateUpdateParam update = new OperateUpdateParam(operate.getId(), "renamed");
        update.setCode(code + "x");
        assertEquals(1, operateBaseService.updateOne(update));
        assertEquals("renamed", operateBaseService.get(operate.getId()).getName());
        // list takes a list of ids and a second argument, left null here, and is expected to
        // return the updated code.
        assertEquals(code + "x", operateBaseService.list(CollectionUtil.list(operate.getId()), null).get(0).getCode());
        // 保留自己的编码也可更新, 单个和批量
        update.setName("kept");
        // Updating while keeping the record's own current code must pass the uniqueness check,
        // both one at a time and through updateBatch, which counts one row for a one-element list.
        assertEquals(1, operateBaseService.updateOne(update));
        assertEquals(1, operateBaseService.updateBatch(CollectionUtil.list(update)));

        // delete returns the affected row count, and get returns null for an id that no longer
        // exists.
        assertEquals(1, operateBaseService.delete(operate.getId()));
        assertNull(operateBaseService.get(operate.getId()));
    }

    @Test
    void addWithTakenCodeIsRefused() {
        String code = "op" + System.nanoTime();
        OperateDto operate = operateBaseService.addOne(addParam(code));
        // Adding a second record with the same code throws a BusinessException whose message is
        // "code:", the code, then the "already exists" text.
        BusinessException e = assertThrows(BusinessException.class, () -> operateBaseService.addOne(addParam(code)));
        assertEquals("code:" + code + "已存在", e.getMessage());
        OperateDto other = operateBaseService.addOne(addParam(code + "o"));
        // Moving another record onto a code already held by someone else is refused the same way
        // on update.
        OperateUpdateParam update = new OperateUpdateParam(other.getId(), "op");
        update.setCode(code);
        assertThrows(BusinessException.class, () -> operateBaseService.updateOne(update));
        // Both records are removed so that the taken code does not remain in storage.
        operateBaseService.delete(other.getId());
        operateBaseService.delete(operate.getId());
    }

    @Test
    void addWithoutNameIsRefused() {
        OperateAddParam param = addParam("op" + System.nanoTime());
        // A name of only a space counts as missing: the ParamException message starts with "name".
        param.setName(" ");
        ParamException e = assertThrows(ParamException.class, () -> operateBaseService.addOne(param));
        assertTrue(e.getMessage().startsWith("name"));
    }
}
