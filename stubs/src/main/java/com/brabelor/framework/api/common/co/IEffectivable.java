/* Stand-in for the maker's framework (not available): marker of pojos with a period of use. */
package com.brabelor.framework.api.common.co;

public interface IEffectivable {
}
