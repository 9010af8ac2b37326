/*
 * Integration tests for the function service, whose no-argument list() returns a tree. One test
 * adds a parent and a child linked by parent id, then updates the child's usable flag. It checks
 * that the tree holds the child under the parent and not at top level, then removes both. The
 * second test refuses an add with an empty code.
 */
package com.we.base.function.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.function.dto.FunctionDto;
import com.we.base.function.param.FunctionAddParam;
import com.we.base.function.param.FunctionUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.CollectionUtil;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FunctionBaseServiceTest {

    @Autowired
    private IFunctionBaseService functionBaseService;

    /**
     * The name doubles as the code, so each unique name also yields a unique code; parentId 0 is
     * passed for a top-level function.
     */
    private FunctionAddParam addParam(String name, long parentId) {
        FunctionAddParam param = new FunctionAddParam();
        param.setName(name);
        param.setCode(name);
        param.setParentId(parentId);
        param.setCreaterId(1);
        return param;
    }

    @Test
    void addUpdateAndListAsTree() {
        String name = "fn" + System.nanoTime();
        FunctionDto parent = functionBaseService.addOne(addParam(name, 0));
        FunctionDto child = functionBaseService.addOne(addParam(name + "c", parent.getId()));

        FunctionUpdateParam update = new FunctionUpdateParam();
        update.setId(child.getId());
        update.setName(name + "c");
        update.setParentId(parent.getId());
        update.setUsable(1);
        assertEquals(1, functionBaseService.updateOne(update));
        // get reads the child back by id to confirm usable went from unset to 1.
        assertEquals(1, functionBaseService.get(child.getId()).getUsable());
        // list with an id list returns the flat rows, both of them here, unlike the tree from
        // list().
        assertEquals(2, functionBaseService.list(CollectionUtil.list(parent.getId(), child.getId())).size());

        // list() returns roots with their children attached, so the parent's single child must be
        // the one just added.
        FunctionDto root = functionBaseService.list().stream()
                .filter(f -> f.getId() == parent.getId()).findFirst().get();
        assertEquals(child.getId(), root.getChildren().get(0).getId());
        // The child appears only nested, never as a top-level entry of list().
        assertTrue(functionBaseService.list().stream().noneMatch(f -> f.getId() == child.getId()));

        // Both ids are deleted at the end so this test's rows do not stay in the shared tree; the
        // returned count is not checked.
        functionBaseService.delete(CollectionUtil.list(parent.getId(), child.getId()));
    }

    @Test
    void addWithoutCodeIsRefused() {
        FunctionAddParam param = addParam("fn" + System.nanoTime(), 0);
        param.setCode("");
        ParamException e = assertThrows(ParamException.class, () -> functionBaseService.addOne(param));
        // An empty string counts as missing, and the message starts with the field name "code".
        assertTrue(e.getMessage().startsWith("code"));
    }
}
