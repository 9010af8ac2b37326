/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.page;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Component;

/**
 * 查询参数里有 Page 时: 先数出总条数回填 page.total, 再给 SQL 加 LIMIT
 */
@Component
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        Page<?> page = findPage(parameter);
        if (page == null || page.getPageSize() <= 0) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        ResultHandler<?> resultHandler = (ResultHandler<?>) args[3];
        BoundSql boundSql = ms.getBoundSql(parameter);
        String sql = boundSql.getSql().trim();
        if (sql.endsWith(";")) {
            sql = sql.substring(0, sql.length() - 1);
        }

        MappedStatement countMs = countStatement(ms);
        BoundSql countSql = copy(ms, boundSql, "SELECT COUNT(*) FROM (" + sql + ") page_total", parameter);
        List<Object> count = executor.query(countMs, parameter, RowBounds.DEFAULT, null,
                executor.createCacheKey(countMs, parameter, RowBounds.DEFAULT, countSql), countSql);
        page.setTotal(count.isEmpty() ? 0 : ((Number) count.get(0)).longValue());
        if (page.getTotal() == 0) {
            return Collections.emptyList();
        }

        BoundSql pageSql = copy(ms, boundSql, sql + " LIMIT " + page.getOffset() + ", " + page.getPageSize(), parameter);
        CacheKey cacheKey = executor.createCacheKey(ms, parameter, RowBounds.DEFAULT, pageSql);
        return executor.query(ms, parameter, RowBounds.DEFAULT, resultHandler, cacheKey, pageSql);
    }

    private static Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }

    private static BoundSql copy(MappedStatement ms, BoundSql source, String sql, Object parameter) {
        BoundSql target = new BoundSql(ms.getConfiguration(), sql, source.getParameterMappings(), parameter);
        Map<?, ?> additional = (Map<?, ?>) SystemMetaObject.forObject(source).getValue("additionalParameters");
        additional.forEach((name, value) -> target.setAdditionalParameter((String) name, value));
        return target;
    }

    private static MappedStatement countStatement(MappedStatement ms) {
        String id = ms.getId() + "_COUNT";
        if (ms.getConfiguration().hasStatement(id, false)) {
            return ms.getConfiguration().getMappedStatement(id, false);
        }
        ResultMap resultMap = new ResultMap.Builder(ms.getConfiguration(), id, Long.class,
                Collections.emptyList()).build();
        MappedStatement countMs = new MappedStatement.Builder(ms.getConfiguration(), id, ms.getSqlSource(),
                ms.getSqlCommandType())
                .resource(ms.getResource())
                .statementType(ms.getStatementType())
                .timeout(ms.getTimeout())
                .resultMaps(Collections.singletonList(resultMap))
                .build();
        synchronized (ms.getConfiguration()) {
            if (!ms.getConfiguration().hasStatement(id, false)) {
                ms.getConfiguration().addMappedStatement(countMs);
            }
        }
        return ms.getConfiguration().getMappedStatement(id, false);
    }
}
