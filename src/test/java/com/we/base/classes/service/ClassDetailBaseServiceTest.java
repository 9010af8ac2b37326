/*
 * Integration tests for class details. One test adds a detail for a generated class id, finds it
 * by that class id, sets an alias and reads it back through the list-by-ids call. The other test
 * checks that an add with no class id throws ParamException.
 */
package com.we.base.classes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.classes.dto.ClassDetailDto;
import com.we.base.classes.param.ClassDetailAddParam;
import com.we.base.classes.param.ClassDetailClassIdParam;
import com.we.base.classes.param.ClassDetailUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.idgen.IIdGen;
import com.we.basedata.composite.Application;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ClassDetailBaseServiceTest {

    @Autowired
    private IClassDetailBaseService classDetailBaseService;

    @Autowired
    private IIdGen idGen;

    @Test
    void addFindAndUpdateDetail() {
        ClassDetailAddParam add = new ClassDetailAddParam();
        // The class id comes from the id generator, so it is unique and getByClassId below can
        // only find this detail.
        add.setClassId(idGen.getId());
        add.setName("详情" + add.getClassId());
        ClassDetailDto added = classDetailBaseService.addOne(add);

        ClassDetailClassIdParam byClass = new ClassDetailClassIdParam();
        byClass.setClassId(add.getClassId());
        assertEquals(added.getId(), classDetailBaseService.getByClassId(byClass).getId());

        ClassDetailUpdateParam update = new ClassDetailUpdateParam();
        update.setId(added.getId());
        // The unchanged name is sent again alongside the alias; updateOne returns the count of
        // changed rows, 1 here.
        update.setName(add.getName());
        update.setAlias("别名");
        assertEquals(1, classDetailBaseService.updateOne(update));
        // list takes a list of detail ids, here just the one, and returns the rows with their
        // current alias.
        assertEquals("别名", classDetailBaseService.list(List.of(added.getId())).get(0).getAlias());
    }

    @Test
    void addWithoutClassIdIsRefused() {
        // An empty param has no class id set, which add must reject.
        assertThrows(ParamException.class, () -> classDetailBaseService.addOne(new ClassDetailAddParam()));
    }
}
