/*
 * Checks the module detail business service, which returns modules together with their client
 * types and their linked terms, subjects and platforms. Modules are added through it with their
 * client types, and links are added through the separate link services. Listing filters by name
 * and by term id, and the term filter also admits modules linked to term 0.
 */
package com.we.biz.module.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.param.ModuleDetailListParam;
import com.we.base.module.service.IModuleClientBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.module.param.ModuleDetailBizAddParam;
import com.we.biz.module.param.ModuleDetailBizUpdateParam;
import com.we.biz.module.param.PlatformModuleParam;
import com.we.biz.module.param.SubjectModuleParam;
import com.we.biz.module.param.TermModuleParam;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ModuleDetailBizServiceTest {

    @Autowired
    private IModuleDetailBizService moduleDetailBizService;
    @Autowired
    private ITermModuleService termModuleService;
    @Autowired
    private ISubjectModuleService subjectModuleService;
    @Autowired
    private IPlatformModuleService platformModuleService;
    @Autowired
    private IModuleClientBaseService moduleClientBaseService;

    /**
     * Adds a module with a nanoTime-derived code and the given client types, and returns its id.
     * The modulo keeps the value under one billion before the int cast: 5,123,456,789,012 gives
     * 456,789,012, and adding 1 makes 456,789,013.
     */
    private long addModule(String name, List<Integer> clientTypes) {
        ModuleDetailBizAddParam param = new ModuleDetailBizAddParam();
        param.setModuleCode((int) (System.nanoTime() % 1000000000L) + 1);// 不与已有模块代码相连
        param.setName(name);
        param.setClientTypes(clientTypes);
        return moduleDetailBizService.add(param).getId();
    }

    /**
     * The first test passes term 0 and still finds a module linked to a different term, so 0 does
     * not narrow by term.
     */
    private static ModuleDetailListParam byName(String name, long termId) {
        ModuleDetailListParam param = new ModuleDetailListParam();
        param.setName(name);
        param.setTermId(termId);
        return param;
    }

    @Test
    void moduleAddedIsListedWithItsClientsTermsSubjectsAndPlatforms() {
        String name = "模块" + System.nanoTime();
        long moduleId = addModule(name, List.of(1, 2));
        // One nanoTime value with offsets 0, 1 and 2 gives distinct ids for the term, subject and
        // platform links.
        long id = System.nanoTime();
        termModuleService.addOne(new TermModuleParam(id, moduleId));
        subjectModuleService.addOne(new SubjectModuleParam(id + 1, moduleId));
        platformModuleService.addOne(new PlatformModuleParam(id + 2, moduleId));

        // The unique name leaves exactly one match for the default page.
        List<ModuleDetailBizDto> list = moduleDetailBizService.list(byName(name, 0), new Page<>()).getList();
        assertEquals(1, list.size());
        ModuleDetailBizDto module = list.get(0);
        assertEquals(List.of(1, 2), module.getClientTypes());
        assertEquals(List.of(id), module.getTerms());
        assertEquals(List.of(id + 1), module.getSubjects());
        assertEquals(List.of(id + 2), module.getPlatforms());

        ModuleDetailBizUpdateParam update = new ModuleDetailBizUpdateParam();
        update.setId(moduleId);
        update.setClientTypes(List.of(3));
        // update replaces the client types outright: [1, 2] becomes [3], not [1, 2, 3].
        moduleDetailBizService.update(update);
        assertEquals(List.of(3), moduleDetailBizService.list(byName(name, 0), new Page<>()).getList().get(0).getClientTypes());

        // 删除模块也删除它的客户端类型
        moduleDetailBizService.delete(moduleId);
        // The client type base service is asked directly, so this checks the stored rows, not just
        // the detail view.
        assertEquals(List.of(), moduleClientBaseService.listByModuleId(moduleId));
    }

    /** 按学段列模块: 关联这个学段的和通用学段(0)的, 不含别的学段的 */
    @Test
    void modulesOfATermIncludeTheGeneralOnes() {
        String name = "模块" + System.nanoTime();
        long ofTerm = addModule(name + "A", List.of(1));
        long general = addModule(name + "B", List.of(1));
        long ofOther = addModule(name + "C", List.of(1));
        // termId + 1 is a different term, whose module must be left out.
        long termId = System.nanoTime();
        termModuleService.addOne(new TermModuleParam(termId, ofTerm));
        termModuleService.addOne(new TermModuleParam(0, general));
        termModuleService.addOne(new TermModuleParam(termId + 1, ofOther));

        List<ModuleDetailBizDto> list = moduleDetailBizService.list(byName(name, termId), new Page<>()).getList();
        // The expected order is the term's own module first, then the one linked to term 0.
        assertEquals(List.of(ofTerm, general), list.stream().map(ModuleDetailBizDto::getId).collect(Collectors.toList()));
        // A module left out of the term listing is still returned when fetched by id.
        assertEquals(name + "C", moduleDetailBizService.getModuleDetailDtos(List.of(ofOther)).get(0).getName());
    }
}
