/*
 * Declares add, delete, bulk-insert and three list queries over RuleInfo records.
 */
package org.melrador.cleaner.model;

import java.util.List;

public interface RulesDao {

  void addRule(RuleInfo ruleInfo);

  void deleteRule(RuleInfo ruleInfo);

  void insertAll(List<RuleInfo> features);

  List<RuleInfo> getInstalledByDefault();

  List<RuleInfo> getAllRulesIsActive();

  List<RuleInfo> getAllRules();
}
