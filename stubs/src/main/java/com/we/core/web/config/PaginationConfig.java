/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.web.config;

import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * 分页的控制器方法: Page 参数取自请求参数 pageNo、pageSize;
 * 标了 @Pagination 的方法返回列表时, 应答是带 total 的 Page
 */
@Configuration
@ControllerAdvice
public class PaginationConfig implements WebMvcConfigurer, HandlerMethodArgumentResolver, ResponseBodyAdvice<Object> {

    private static final String PAGE_ATTRIBUTE = Page.class.getName();

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        resolvers.add(this);
    }

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return parameter.getParameterType() == Page.class;
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest, WebDataBinderFactory binderFactory) {
        Page<?> page = new Page<>();
        String pageNo = webRequest.getParameter("pageNo");
        String pageSize = webRequest.getParameter("pageSize");
        if (pageNo != null) {
            page.setPageNo(Integer.parseInt(pageNo));
        }
        if (pageSize != null) {
            page.setPageSize(Integer.parseInt(pageSize));
        }
        webRequest.setAttribute(PAGE_ATTRIBUTE, page, RequestAttributes.SCOPE_REQUEST);
        return page;
    }

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        return returnType.hasMethodAnnotation(Pagination.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        Object page = attributes == null ? null : attributes.getAttribute(PAGE_ATTRIBUTE, RequestAttributes.SCOPE_REQUEST);
        if (body instanceof List && page instanceof Page) {
            return ((Page<Object>) page).setList((List<Object>) body);
        }
        return body;
    }
}
